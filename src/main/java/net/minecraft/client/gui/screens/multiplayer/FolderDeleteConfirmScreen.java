/*
 * Holds only the parent and a callback; the folder name goes into the title alone, and the screen
 * deletes nothing itself, leaving that to onConfirm.
 */
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.*;

/** Asks before a folder is deleted: Delete confirms, Cancel only returns. */
public class FolderDeleteConfirmScreen extends class_437 {
    private final class_437 parent;
    private final Runnable onConfirm;

    public FolderDeleteConfirmScreen(class_437 parent, String folderName, Runnable onConfirm) { super(class_2561.method_43470("Delete folder " + folderName + "?")); this.parent = parent; this.onConfirm = onConfirm; }

    @Override
    protected void method_25426() {
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Delete"), b -> {
            // The parent becomes the current screen, which re-initialises it, before onConfirm
            // runs.
            this.field_22787.method_1507(this.parent);
            this.onConfirm.run();
        }).method_46434(95, 100, 100, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), b -> this.field_22787.method_1507(this.parent)).method_46434(205, 100, 100, 20).method_46431());
    }
}

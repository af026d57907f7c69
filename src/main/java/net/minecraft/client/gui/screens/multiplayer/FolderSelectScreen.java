/*
 * Makes one button per folder in FolderManager's order; a press maps this server's address to that
 * folder, returns to the parent and runs the callback.
 */
package net.minecraft.client.gui.screens.multiplayer;

import com.example.client.FolderManager;
import net.minecraft.*;

/** One button per folder; a press moves the server into that folder. */
public class FolderSelectScreen extends class_437 {
    private final class_500 parent;
    private final String serverAddress;
    private final Runnable onDone;

    public FolderSelectScreen(class_500 parent, String serverName, String serverAddress, Runnable onDone) { super(class_2561.method_43470("Move " + serverName + " to...")); this.parent = parent; this.serverAddress = serverAddress; this.onDone = onDone; }

    @Override
    protected void method_25426() {
        for (int i = 0; i < FolderManager.folders.size(); i++) {
            String folder = FolderManager.folders.get(i);
            this.method_37063(class_4185.method_46430(class_2561.method_43470(folder), b -> {
                // The map is keyed by address, so a server already in a folder is moved rather
                // than added twice; serverName only feeds the title.
                FolderManager.addServerToFolder(folder, this.serverAddress);
                this.field_22787.method_1507(this.parent);
                this.onDone.run();
            }).method_46434(100, 24 + 24 * i, 200, 20).method_46431());
        }
    }
}

/*
 * Prefills one text field with initialText; Done hands its text to FolderManager.createFolder and
 * only on true returns to the parent and runs the callback.
 */
package net.minecraft.client.gui.screens.multiplayer;

import com.example.client.FolderManager;
import net.minecraft.*;

/** Asks for a folder's name; Done creates it, or stays on a blank or taken name. */
public class FolderPromptScreen extends class_437 {
    private final class_500 parent;
    private final String initialText;
    private final Runnable onDone;

    public FolderPromptScreen(class_500 parent, String title, String initialText, Runnable onDone) { super(class_2561.method_43470(title)); this.parent = parent; this.initialText = initialText; this.onDone = onDone; }

    @Override
    protected void method_25426() {
        class_342 name = this.method_37063(new class_342(this.field_22793, 100, 60, 200, 20, class_2561.method_43470("Name")));
        name.method_1852(this.initialText);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> {
            // createFolder returns false for blank text such as a single space or a name already
            // in the list, so the screen stays open for another try.
            if (!FolderManager.createFolder(name.method_1882())) return;
            this.field_22787.method_1507(this.parent);
            this.onDone.run();
        }).method_46434(100, 90, 200, 20).method_46431());
    }
}

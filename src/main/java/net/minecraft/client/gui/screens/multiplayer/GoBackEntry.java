/*
 * Draws ".." in white; a click clears FolderManager.currentFolder and refills the list, so the
 * folder mixin rebuilds the top level with its folder rows.
 */
package net.minecraft.client.gui.screens.multiplayer;

import com.example.client.FolderManager;
import net.minecraft.*;

/** The first row inside a folder: a click goes back to the top level. */
public class GoBackEntry extends class_4267.class_504 {
    private final class_500 screen;
    private final class_4267 list;

    public GoBackEntry(class_500 screen, class_4267 list) { this.screen = screen; this.list = list; }

    public class_2561 method_37006() { return class_2561.method_43470("Back"); }

    @Override
    public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) { context.method_51433(class_310.method_1551().field_1772, "..", x, y, 0xFFFFFF, false); }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        FolderManager.currentFolder = "";
        this.list.method_20125(this.screen.method_2529());
        // The selection is dropped because the refill replaced every row, including this one.
        this.screen.method_2531(null);
        return true;
    }
}

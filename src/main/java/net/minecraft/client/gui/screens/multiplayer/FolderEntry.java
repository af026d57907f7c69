/*
 * Draws the folder name in its FolderManager.colors value, white when unset, and times clicks per
 * row; opening sets FolderManager.currentFolder and refills the list, which the folder mixin then
 * narrows to that folder.
 */
package net.minecraft.client.gui.screens.multiplayer;

import com.example.client.FolderManager;
import net.minecraft.*;

/** A folder's row: a click selects it, a second click within 250 ms opens it. */
public class FolderEntry extends class_4267.class_504 {
    private final class_500 screen;
    private final class_4267 list;
    private final String folderName;
    private long lastClick;

    public FolderEntry(class_500 screen, class_4267 list, String folderName) { this.screen = screen; this.list = list; this.folderName = folderName; }

    public String getFolderName() { return this.folderName; }

    public class_2561 method_37006() { return class_2561.method_43470(this.folderName); }

    @Override
    public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) { context.method_51433(class_310.method_1551().field_1772, this.folderName, x, y, FolderManager.colors.getOrDefault(this.folderName, 0xFFFFFF), false); }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        long now = System.currentTimeMillis();
        // Clicks at 1000 and 1200 ms differ by 200, under 250, so the second opens; at 1000 and
        // 1300 both only select.
        boolean open = now - this.lastClick < 250;
        this.lastClick = now;
        if (open) {
            FolderManager.currentFolder = this.folderName;
            this.list.method_20125(this.screen.method_2529());
        }
        // After an open the selection is cleared, as the refill replaced every row, this one
        // included.
        this.screen.method_2531(open ? null : this);
        return true;
    }
}

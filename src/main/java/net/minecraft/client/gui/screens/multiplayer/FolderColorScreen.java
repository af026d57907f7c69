/*
 * Keeps eight named colours; a press stores the chosen value in FolderManager.colors under the
 * folder name, goes back to the parent screen and then runs the callback.
 */
package net.minecraft.client.gui.screens.multiplayer;

import com.example.client.FolderManager;
import net.minecraft.*;

/** One button per named text colour; a press gives the folder that colour. */
public class FolderColorScreen extends class_437 {
    /**
     * NAMES and COLORS pair up by index, so they must stay the same length and order; the loop
     * walks NAMES.
     */
    private static final String[] NAMES = {"White", "Red", "Gold", "Yellow", "Green", "Aqua", "Blue", "Light Purple"};
    private static final int[] COLORS = {0xFFFFFF, 0xFF5555, 0xFFAA00, 0xFFFF55, 0x55FF55, 0x55FFFF, 0x5555FF, 0xFF55FF};
    private final class_500 parent;
    private final String folderName;
    private final Runnable onDone;

    public FolderColorScreen(class_500 parent, String folderName, Runnable onDone) { super(class_2561.method_43470("Color of " + folderName)); this.parent = parent; this.folderName = folderName; this.onDone = onDone; }

    @Override
    protected void method_25426() {
        // Buttons stack 24 pixels apart from y 24, so the last one (i = 7) sits at y 192.
        for (int i = 0; i < NAMES.length; i++) {
            int color = COLORS[i];
            this.method_37063(class_4185.method_46430(class_2561.method_43470(NAMES[i]), b -> {
                FolderManager.colors.put(this.folderName, color);
                this.field_22787.method_1507(this.parent);
                this.onDone.run();
            }).method_46434(100, 24 + 24 * i, 200, 20).method_46431());
        }
    }
}

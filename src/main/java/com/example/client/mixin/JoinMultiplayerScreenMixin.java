/*
 * Adds folder management to the class_500 screen. Four buttons created at init open
 * FolderPromptScreen, FolderDeleteConfirmScreen, FolderColorScreen and FolderSelectScreen, and
 * each screen's callback rebuilds the shadowed list with method_20125(field_3040) before
 * recomputing which buttons are enabled. Button states depend on FolderManager.currentFolder and
 * the list's current selection, and are refreshed after init, after method_20121 and after each
 * folder change. The method_25406 override lets a selected server entry be dropped on a
 * FolderEntry or GoBackEntry, or a selected folder on another folder, using an entry-at-position
 * method found by reflection and cached statically.
 */
package com.example.client.mixin;

import com.example.client.FolderManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_4267;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_641;
import net.minecraft.class_642;
import net.minecraft.client.gui.screens.multiplayer.FolderColorScreen;
import net.minecraft.client.gui.screens.multiplayer.FolderDeleteConfirmScreen;
import net.minecraft.client.gui.screens.multiplayer.FolderEntry;
import net.minecraft.client.gui.screens.multiplayer.FolderPromptScreen;
import net.minecraft.client.gui.screens.multiplayer.FolderSelectScreen;
import net.minecraft.client.gui.screens.multiplayer.GoBackEntry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_500.class)
public abstract class JoinMultiplayerScreenMixin extends class_437 {

    /**
     * Shadowed list whose selection drives every handler; it is repopulated from field_3040
     * through method_20125 after each folder change.
     */
    @Shadow protected class_4267 field_3043; 
    @Shadow private class_641 field_3040;

    /**
     * Created in onInit; updateFolderButtonStates does nothing until all four are non-null.
     */
    private class_4185 folderAddButton;
    private class_4185 folderDeleteButton; 
    private class_4185 folderColorButton;
    private class_4185 folderMoveButton;

    protected JoinMultiplayerScreenMixin(class_2561 title) { super(title); }

    /**
     * Runs after the original method_25426 body, so these buttons are added after the screen's own
     * widgets.
     */
    @Inject(method = "method_25426", at = @At("TAIL")) 
    private void onInit(CallbackInfo ci) {

        // The cast through Object is needed because the mixin class is not a subtype of class_500
        // at compile time; this reference becomes the parent of the prompt screen.
        class_500 screenInstance = (class_500)(Object)this;
        // All buttons share y 6, width 85 and height 20; the first three sit at x 10, 100 (15 +
        // 85) and 190 (20 + 170), and Move is right-aligned, e.g. on a 400-wide screen at 400 - 85
        // - 10 = 305.
        int topY = 6;
        int btnWidth = 85;

        this.folderAddButton = class_4185.method_46430(class_2561.method_43470("New Folder"), b -> {
            class_310.method_1551().method_1507(
                new FolderPromptScreen(screenInstance, "Create New Folder", "", () -> {
                    // The list is rebuilt only when both shadowed fields are set, then the buttons
                    // are re-evaluated because the contents and selection may have changed.
                    if (field_3043 != null && field_3040 != null) field_3043.method_20125(field_3040);
                    updateFolderButtonStates(); 
                })
            );
        }).method_46434(10, topY, btnWidth, 20).method_46431();
        this.method_37063(this.folderAddButton);

        this.folderDeleteButton = class_4185.method_46430(class_2561.method_43470("Delete Folder"), b -> handleDeleteFolder()).method_46434(15 + btnWidth, topY, btnWidth, 20).method_46431();
        this.method_37063(this.folderDeleteButton);

        this.folderColorButton = class_4185.method_46430(class_2561.method_43470("Folder Color"), b -> handleFolderColor()).method_46434(20 + btnWidth * 2, topY, btnWidth, 20).method_46431();
        this.method_37063(this.folderColorButton);

        this.folderMoveButton = class_4185.method_46430(class_2561.method_43470("Move to..."), b -> handleMoveToFolder()).method_46434(this.field_22789 - btnWidth - 10, topY, btnWidth, 20).method_46431();
        this.method_37063(this.folderMoveButton);

        // Rebuilds the list once so that updateFolderButtonStates inspects a freshly populated
        // selection.
        if (field_3043 != null && field_3040 != null) {
            field_3043.method_20125(field_3040);
        }

        updateFolderButtonStates();
    }

    /**
     * Keeps the buttons in step with the selection by re-evaluating them whenever method_20121
     * finishes.
     */
    @Inject(method = "method_20121", at = @At("TAIL")) 
    private void onSelectionChange(CallbackInfo ci) {
        updateFolderButtonStates();
    }

    private void updateFolderButtonStates() {
        // A null button means onInit has not created it yet, so no state is changed.
        if (this.folderAddButton == null || this.folderDeleteButton == null || this.folderMoveButton == null || this.folderColorButton == null) return;

        // A non-empty currentFolder means Delete and Color target that folder regardless of
        // selection; otherwise they need a selected FolderEntry.
        boolean insideFolder = !FolderManager.currentFolder.isEmpty();
        class_4267.class_504 selected = this.field_3043.method_25334();

        if (insideFolder) {
            this.folderDeleteButton.field_22763 = true;
        } else {
            this.folderDeleteButton.field_22763 = selected instanceof FolderEntry;
        }

        if (insideFolder) {
            this.folderColorButton.field_22763 = true;
        } else {
            this.folderColorButton.field_22763 = selected instanceof FolderEntry;
        }

        // Move is enabled only for a class_4270 selection, whose data handleMoveToFolder reads.
        this.folderMoveButton.field_22763 = (selected instanceof class_4267.class_4270);
    }

    /**
     * Resolves the target like handleFolderColor: the open folder, else the selected FolderEntry's
     * name, else an empty string, which opens no screen.
     */
    private void handleDeleteFolder() {
        String targetFolder = "";
        if (!FolderManager.currentFolder.isEmpty()) {
            targetFolder = FolderManager.currentFolder;
        } else {
            class_4267.class_504 sel = this.field_3043.method_25334();
            if (sel instanceof FolderEntry) targetFolder = ((FolderEntry) sel).getFolderName();
        }

        if (!targetFolder.isEmpty()) {
            // An effectively final copy lets the confirmation lambda capture the name.
            String finalTarget = targetFolder;
            class_310.method_1551().method_1507(
                new FolderDeleteConfirmScreen(this, finalTarget, () -> {
                    // Deletion happens only in the confirm callback, followed by a list rebuild
                    // and button refresh.
                    FolderManager.deleteFolder(finalTarget);
                    this.field_3043.method_20125(this.field_3040);
                    updateFolderButtonStates();
                })
            );
        }
    }

    private void handleFolderColor() {
        String targetFolder = "";
        if (!FolderManager.currentFolder.isEmpty()) {
            targetFolder = FolderManager.currentFolder;
        } else {
            class_4267.class_504 sel = this.field_3043.method_25334();
            if (sel instanceof FolderEntry) targetFolder = ((FolderEntry) sel).getFolderName();
        }

        if (!targetFolder.isEmpty()) {
            // The callback rebuilds the list and refreshes the buttons after the color screen
            // finishes.
            class_310.method_1551().method_1507(
                new FolderColorScreen((class_500)(Object)this, targetFolder, () -> {
                    if (this.field_3043 != null && this.field_3040 != null) this.field_3043.method_20125(this.field_3040);
                    updateFolderButtonStates();
                })
            );
        }
    }

    private void handleMoveToFolder() {
        class_4267.class_504 sel = this.field_3043.method_25334();
        if (sel instanceof class_4267.class_4270) {
            class_642 data = ((class_4267.class_4270) sel).method_20133();
            // A null data value opens nothing; otherwise its field_3752 and field_3761 are passed
            // to FolderSelectScreen.
            if (data != null) {
                class_310.method_1551().method_1507(
                    new FolderSelectScreen((class_500)(Object)this, data.field_3752, data.field_3761, () -> {
                        if (this.field_3043 != null && this.field_3040 != null) this.field_3043.method_20125(this.field_3040);
                        updateFolderButtonStates();
                    })
                );
            }
        }
    }

    /**
     * Acts on the current selection and the entry under (mouseX, mouseY); each handled case
     * rebuilds the list, plays class_3417.field_15015 via class_1109.method_47978 with 1.0F and
     * returns true, so super is skipped.
     */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (this.field_3043 != null) {
            Object sel = this.field_3043.method_25334();

            if (sel instanceof class_4267.class_4270 serverEntry) {

                // May be null if the reflective lookup fails or finds no method.
                Object target = invokeGetEntryAtPosition(this.field_3043, mouseX, mouseY);

                if (target instanceof FolderEntry folderEntry) {
                    class_642 data = serverEntry.method_20133();
                    if (data != null) {
                        // Files the server in the target folder keyed by its field_3761 value.
                        FolderManager.addServerToFolder(folderEntry.getFolderName(), data.field_3761);
                        this.field_3043.method_20125(this.field_3040);

                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                        return true;
                    }
                } else if (target instanceof GoBackEntry) {
                    class_642 data = serverEntry.method_20133();
                    if (data != null) {
                        // Dropping on a GoBackEntry removes the server from its folder, keyed only
                        // by field_3761.
                        FolderManager.removeServerFromFolder(data.field_3761);
                        this.field_3043.method_20125(this.field_3040);

                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));

                        return true;
                    }
                }
            } else if (sel instanceof FolderEntry draggedFolderEntry) {
                // A selected folder dropped on another folder is reordered relative to it;
                // dropping it on itself falls through to super.
                Object targetEntry = invokeGetEntryAtPosition(this.field_3043, mouseX, mouseY);
                if (targetEntry instanceof FolderEntry targetFolderEntry) {
                    String folderToMove = draggedFolderEntry.getFolderName();
                    String targetFolder = targetFolderEntry.getFolderName();
                    if (!folderToMove.equals(targetFolder)) {
                        FolderManager.reorderFolders(folderToMove, targetFolder);
                        this.field_3043.method_20125(this.field_3040);
                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                        return true;
                    }
                }
            }
        }
        // Reached whenever no case returned true, including null data or a non-matching target.
        return super.method_25406(mouseX, mouseY, button);
    }

    /**
     * Shared by all instances; once set it is reused, but while null the class walk repeats on
     * every call.
     */
    private static java.lang.reflect.Method getEntryAtPositionMethod = null;

    /**
     * Walks from the list's runtime class up through its superclasses, takes the first declared
     * (double, double) method not returning Optional, and invokes it with the coordinates.
     */
    private static Object invokeGetEntryAtPosition(class_4267 list, double x, double y) {
        try {
            if (getEntryAtPositionMethod == null) {
                Class<?> current = list.getClass();
                while (current != null && current != Object.class) {
                    for (java.lang.reflect.Method m : current.getDeclaredMethods()) {
                        Class<?>[] params = m.getParameterTypes();
                        if (params.length == 2 && params[0] == double.class && params[1] == double.class) {
                            // Skip (double, double) methods that return an Optional
                            if (m.getReturnType() == java.util.Optional.class) continue;
                            // Allows invoking a method that is private or protected.
                            m.setAccessible(true);
                            getEntryAtPositionMethod = m;
                            break;
                        }
                    }
                    // The inner break only leaves the method loop, so this check stops the
                    // superclass walk.
                    if (getEntryAtPositionMethod != null) break;
                    current = current.getSuperclass();
                }
            }
            if (getEntryAtPositionMethod == null) return null;
            // The coordinates are boxed to Double, and the untyped result is tested with
            // instanceof by the caller.
            return getEntryAtPositionMethod.invoke(list, x, y);
        } catch (Exception e) {
            // Any reflection failure is printed and treated as no entry under the pointer.
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Runs each time the list is refilled, narrowing its rows to the open folder and then putting
 * folder rows, or one back row inside a folder, at the top.
 */
package com.example.client.mixin;

import com.example.client.FolderManager;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.gui.screens.multiplayer.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Client-only mixin on class_4267: folder rows (or a GoBackEntry) first; a server shows in its folder, other rows at the top. */
@Mixin(class_4267.class)
public abstract class ServerSelectionListMixin {

    @Shadow @Final private class_500 field_19108;

    @Inject(method = "method_20125", at = @At("TAIL"))
    private void onSetServers(class_641 servers, CallbackInfo ci) {
        class_4267 list = (class_4267) (Object) this;
        String folder = FolderManager.currentFolder;
        List<class_4267.class_504> rows = list.method_25396();
        // Unmapped servers and non-server rows count as top level: with servers a, b, c and b in
        // W, the top keeps a and c, and W keeps only b.
        rows.removeIf(row -> !(row instanceof class_4267.class_4270 server ? FolderManager.serverFolders.getOrDefault(server.method_20133().field_3761, "") : "").equals(folder));
        rows.addAll(0, folder.isEmpty() ? FolderManager.folders.stream().map(name -> new FolderEntry(this.field_19108, list, name)).toList() : List.of(new GoBackEntry(this.field_19108, list)));
    }
}

package com.example.client.mixin;

import com.example.client.FolderManager;
import java.util.*;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.*;
import net.minecraft.client.gui.screens.multiplayer.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Client-only mixin on class_4267: the folders at the top level, a folder's servers inside it. */
@Environment(EnvType.CLIENT)
@Mixin(class_4267.class)
public abstract class ServerSelectionListMixin {

    @Shadow @Final private class_500 field_19108;

    @Inject(method = "method_20125", at = @At("TAIL"))
    private void onSetServers(class_641 servers, CallbackInfo ci) {
        class_4267 list = (class_4267) (Object) this;
        String folder = FolderManager.currentFolder;
        List<class_4267.class_504> rows = new ArrayList<>();
        if (folder.isEmpty()) FolderManager.folders.forEach(name -> rows.add(new FolderEntry(this.field_19108, list, name)));
        else rows.add(new GoBackEntry(this.field_19108, list));
        for (class_4267.class_504 row : list.method_25396()) {
            // Rows that are no server show only at the top level.
            if (row instanceof class_4267.class_4270 server ? FolderManager.getServerFolder(server.method_20133().field_3761).equals(folder) : folder.isEmpty()) rows.add(row);
        }
        list.method_25396().clear();
        list.method_25396().addAll(rows);
    }
}

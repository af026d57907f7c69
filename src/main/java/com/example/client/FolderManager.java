package com.example.client;

import java.util.*;

/** The folders in memory: order, colours (white until set), server addresses, and the open one ("" for none). */
public class FolderManager {
    public static String currentFolder = "";
    public static final List<String> folders = new ArrayList<>();
    public static final Map<String, Integer> colors = new HashMap<>();
    public static final Map<String, String> serverFolders = new HashMap<>();

    public static boolean createFolder(String name) { return !name.isBlank() && !folders.contains(name) && folders.add(name); }

    public static void deleteFolder(String name) {
        folders.remove(name);
        colors.remove(name);
        serverFolders.values().removeIf(name::equals);
        if (currentFolder.equals(name)) currentFolder = "";
    }

    public static void addServerToFolder(String folder, String address) { serverFolders.put(address, folder); }

    public static void removeServerFromFolder(String address) { serverFolders.remove(address); }

    /** Puts the moved folder at the target's place. */
    public static void reorderFolders(String moved, String target) {
        int place = folders.indexOf(target);
        folders.remove(moved);
        folders.add(place, moved);
    }
}

package com.example.client;

import java.util.*;

/** The folders of the server list, kept in memory: their order, colours and servers. */
public class FolderManager {
    /** The open folder, "" at the top level. */
    public static String currentFolder = "";
    public static final List<String> folders = new ArrayList<>();
    private static final Map<String, Integer> colors = new HashMap<>();
    private static final Map<String, String> serverFolders = new HashMap<>();

    public static boolean createFolder(String name) { return !name.isBlank() && !folders.contains(name) && folders.add(name); }

    public static void deleteFolder(String name) {
        folders.remove(name);
        colors.remove(name);
        serverFolders.values().removeIf(name::equals);
        if (currentFolder.equals(name)) currentFolder = "";
    }

    public static int getFolderColor(String name) { return colors.getOrDefault(name, 0xFFFFFF); }

    public static void setFolderColor(String name, int color) { colors.put(name, color); }

    public static void addServerToFolder(String folder, String address) { serverFolders.put(address, folder); }

    public static void removeServerFromFolder(String address) { serverFolders.remove(address); }

    public static String getServerFolder(String address) { return serverFolders.getOrDefault(address, ""); }

    /** Puts the moved folder at the target's place. */
    public static void reorderFolders(String moved, String target) {
        int place = folders.indexOf(target);
        folders.remove(moved);
        folders.add(place, moved);
    }
}

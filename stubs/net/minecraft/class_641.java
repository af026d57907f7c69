package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ServerList: the "name=address" pairs of the property "servers", split by commas. */
public class class_641 {
    private final List<class_642> servers = new ArrayList<>();
    public int method_2984() { return this.servers.size(); }
    public class_642 method_2982(int index) { return this.servers.get(index); }

    public void method_2981() {
        for (String pair : System.getProperty("servers", "").split(",")) if (pair.contains("=")) this.servers.add(new class_642(pair.split("=")[0], pair.split("=")[1]));
    }
}

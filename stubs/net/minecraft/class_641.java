package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ServerList: the property "servers", name=address pairs. */
public class class_641 extends ArrayList<class_642> {
    public void method_2981() { for (String pair : System.getProperty("servers", "").split(",")) if (pair.contains("=")) this.add(new class_642(pair.split("=")[0], pair.split("=")[1])); }
}

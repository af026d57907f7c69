package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Screen. */
public abstract class class_437 {
    public int field_22789;
    protected class_310 field_22787;
    protected Object field_22793;
    private final List<Object> children = new ArrayList<>();
    protected class_437(class_2561 title) {}
    public final void method_25423(class_310 client, int width, int height) { this.field_22787 = client; this.field_22793 = client.field_1772; this.field_22789 = width; this.children.clear(); this.method_25426(); }
    protected void method_25426() {}
    protected <T> T method_37063(T child) { this.children.add(child); return child; }
    public List<Object> method_25396() { return this.children; }
    /**
     * Always false; Minecraft's Screen forwards it to the child under the mouse.
     */
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
}

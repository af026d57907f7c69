package net.minecraft;

/** Stand-in for Minecraft's DrawContext: it prints text and colour. */
public class class_332 {
    public int method_51433(Object textRenderer, String text, int x, int y, int color, boolean shadow) { System.out.printf("%s #%06X%n", text, color); return x; }
}

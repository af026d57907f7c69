package net.minecraft;

/** Stand-in for Minecraft's DrawContext: it prints each text with its colour. */
public class class_332 {
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) { System.out.printf("%s #%06X%n", text, color); return x; }
}

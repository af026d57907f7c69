package net.minecraft;

/** Stand-in for Minecraft's TextFieldWidget. */
public class class_342 {
    private String text = "";
    public class_342(Object textRenderer, int x, int y, int width, int height, class_2561 message) {}
    public String method_1882() { return this.text; }
    /**
     * No length cap, unlike Minecraft's field.
     */
    public void method_1852(String text) { this.text = text; }
}

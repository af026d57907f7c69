package net.minecraft;

/** Stand-in for Minecraft's ButtonWidget, which here is its own Builder. */
public class class_4185 {
    public boolean field_22763 = true;
    private final class_2561 message;
    private final class_4241 onPress;
    private class_4185(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }
    public static class_4185 method_46430(class_2561 message, class_4241 onPress) { return new class_4185(message, onPress); }
    /**
     * Position and size are ignored here; Minecraft's builder applies them.
     */
    public class_4185 method_46434(int x, int y, int width, int height) { return this; }
    public class_4185 method_46431() { return this; }
    public void method_25306() { this.onPress.onPress(this); }
    public class_2561 method_25369() { return this.message; }
    public interface class_4241 { void onPress(class_4185 button); }
}

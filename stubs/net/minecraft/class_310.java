package net.minecraft;

/** Stand-in for MinecraftClient; main is the start: it does the steps, then prints the screen. */
public class class_310 {
    private static final class_310 instance = new class_310();
    public class_437 field_1755;
    public final Object field_1772 = new Object();
    public static class_310 method_1551() { return instance; }
    /**
     * Only swaps and initialises the screen; Minecraft's setScreen also calls removed on the old
     * screen first.
     */
    public void method_1507(class_437 screen) { this.field_1755 = screen; screen.method_25423(this, 400, 240); }
    /**
     * A new manager per call, where Minecraft returns its one shared sound manager.
     */
    public class_1144 method_1483() { return new class_1144(); }

    public static void main(String[] steps) {
        instance.method_1507(new class_500(null));
        for (String step : steps) {
            String verb = step.substring(0, step.indexOf(' ')), arg = step.substring(verb.length() + 1);
            class_437 screen = instance.field_1755;
            switch (verb) {
                case "press" -> screen.method_25396().stream().filter(c -> c instanceof class_4185 b && b.field_22763 && b.method_25369().getString().equals(arg)).findFirst().ifPresent(b -> ((class_4185) b).method_25306());
                case "type" -> screen.method_25396().forEach(c -> { if (c instanceof class_342 field) field.method_1852(arg); });
                case "click" -> ((class_500) screen).field_3043.method_25396().get(Integer.parseInt(arg)).method_25402(50, 50 + 36 * Integer.parseInt(arg), 0);
                case "drop" -> screen.method_25406(50, 50 + 36 * Integer.parseInt(arg), 0);
            }
        }
        for (Object child : instance.field_1755.method_25396()) {
            if (child instanceof class_4267 list) for (int i = 0; i < list.method_25396().size(); i++) list.method_25396().get(i).method_25343(new class_332(), i, 32 + 36 * i, 0, 400, 36, 0, 0, false, 0);
            if (child instanceof class_4185 button) System.out.println("[" + button.method_25369().getString() + "]" + (button.field_22763 ? "" : " inactive"));
        }
    }
}

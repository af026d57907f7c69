package net.minecraft;

/** Stand-in for Minecraft's MultiplayerScreen. */
public class class_500 extends class_437 {
    protected class_4267 field_3043;
    private class_641 field_3040;
    public class_500(class_437 parent) { super(null); }
    public void method_2531(class_4267.class_504 entry) { this.field_3043.method_25313(entry); this.method_20121(); }
    /**
     * Empty; Minecraft's version enables or disables the server buttons by selection.
     */
    public void method_20121() {}
    public class_641 method_2529() { return this.field_3040; }

    protected void method_25426() {
        if (this.field_3040 == null) { this.field_3040 = new class_641(); this.field_3040.method_2981(); this.field_3043 = new class_4267(this); }
        this.method_37063(this.field_3043);
        this.field_3043.method_20125(this.field_3040);
        this.method_20121();
    }
}

package net.minecraft;

/** Stand-in for Minecraft's MultiplayerServerListWidget; its entries draw their toString. */
public class class_4267 extends class_350<class_4267.class_504> {
    private final class_500 field_19108;
    public class_4267(class_500 screen) { this.field_19108 = screen; }
    /**
     * Only saved servers become rows; Minecraft also adds the LAN scanning row and any LAN
     * servers.
     */
    public void method_20125(class_641 servers) { this.method_25313(null); this.method_25396().clear(); servers.forEach(server -> this.method_25396().add(new class_4270(server))); }

    public abstract static class class_504 {
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) { context.method_51433(null, this.toString(), x, y, 0xFFFFFF, false); }
        public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    }

    public class class_4270 extends class_504 {
        private final class_642 server;
        class_4270(class_642 server) { this.server = server; }
        public class_642 method_20133() { return this.server; }
        public boolean method_25402(double mouseX, double mouseY, int button) { class_4267.this.field_19108.method_2531(this); return true; }
        public String toString() { return this.server.field_3752; }
    }
}

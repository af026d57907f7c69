package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance. */
public record class_1109(String sound) {
    public static class_1109 method_47978(String sound, float pitch) { return new class_1109(sound); }
}

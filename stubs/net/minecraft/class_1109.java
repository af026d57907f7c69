package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance, which here is the sound's id. */
public class class_1109 {
    public static String method_47978(String sound, float pitch) { return sound; }
}

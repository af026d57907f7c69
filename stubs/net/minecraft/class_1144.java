package net.minecraft;

/** Stand-in for Minecraft's SoundManager: it prints the sounds. */
public class class_1144 {
    public void method_4873(String sound) { System.out.println("sound " + sound); }
}

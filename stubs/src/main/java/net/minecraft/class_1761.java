// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

public record class_1761(String id) {
    public static final class_1761 field_7916 = new class_1761("combat");
}

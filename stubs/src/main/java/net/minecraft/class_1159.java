// Stand-in for Minecraft's Matrix4f (class_1159), on JOML.
package net.minecraft;

import org.joml.Matrix4f;

public class class_1159 extends Matrix4f {
}

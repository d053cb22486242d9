// Stand-in for Minecraft's Matrix3f (class_4581), on JOML.
package net.minecraft;

import org.joml.Matrix3f;

public class class_4581 extends Matrix3f {
}

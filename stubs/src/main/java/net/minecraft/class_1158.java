// Stand-in for Minecraft's Quaternion (class_1158), on JOML.
package net.minecraft;

import org.joml.Quaternionf;

public class class_1158 extends Quaternionf {
}

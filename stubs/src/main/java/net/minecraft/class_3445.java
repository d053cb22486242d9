// Stand-in for Minecraft's Stat (class_3445): one value of a stat type.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}

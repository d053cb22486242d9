// Stand-in for Minecraft's EntitySpawnS2CPacket (class_2604).
package net.minecraft;

import java.util.UUID;

/**
 * Velocity and angles stay unrounded here, unlike the game's packet.
 */
public record class_2604(int id, UUID uuid, double x, double y, double z, float pitch, float yaw, class_1299<?> entityType, int entityData, class_243 velocity, double headYaw)
        implements class_2596<class_2604> {
}

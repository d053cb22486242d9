/*
 * Extends the entity-spawn packet with one int texture index sent after the base fields: one
 * constructor builds it for sending, the other rebuilds it from a buffer.
 */
package ralsarix.smalls.magiccombatwands.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ClientboundAddMagicBallPacket extends ClientboundAddEntityPacket {
    int textureIndex;

    public ClientboundAddMagicBallPacket(int entityId, UUID uuid, double x, double y, double z, float yRot, float xRot, EntityType<?> entityType, int data, Vec3 deltaMovement, double headYaw, int textureIndex) {
        super(entityId, uuid, x, y, z, yRot, xRot, entityType, data, deltaMovement, headYaw);
        this.textureIndex = textureIndex;
    }

    public ClientboundAddMagicBallPacket(FriendlyByteBuf buffer) {
        super(buffer);
        // Read only after super(buffer) has consumed the base fields, matching the order m_5779_
        // writes them.
        this.textureIndex = buffer.m_130242_();
    }

    @Override
    public void m_5779_(@NotNull FriendlyByteBuf buffer) {
        // Base fields go first so the buffer constructor reads them back before textureIndex.
        super.m_5779_(buffer);
        buffer.m_130130_(textureIndex);
    }

    public int getTextureIndex() { return textureIndex; }
}

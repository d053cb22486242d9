/*
 * Exercises the client side after Loader.start(): the pull and pulling model predicates registered
 * for the gold wand, and the magic ball renderer drawn into a RecordingBuffers that collects
 * vertices. The predicate test starts a draw through method_7836 and advances the player with
 * method_5773, and the render test ticks the ball the same way between frames so its size changes.
 * JUnit makes a new instance for each test, so each one gets its own client world.
 */
package ralsarix.smalls.magiccombatwands.client.renderers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_638;
import net.minecraft.class_6395;
import net.minecraft.class_897;
import net.minecraft.class_898;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ralsarix.smalls.magiccombatwands.core.EntityInit;
import ralsarix.smalls.magiccombatwands.core.ItemInit;
import ralsarix.smalls.magiccombatwands.core.entities.MagicBall;
import standin.Loader;
import standin.RecordingBuffers;

class ClientTest {
    final class_638 world = new class_638(3);

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
    }

    @Test
    void wandPredicatesFollowTheDraw() {
        class_6395 pull = FabricModelPredicateProviderRegistry.get(ItemInit.GOLD_WAND, new class_2960("pull"));
        class_6395 pulling = FabricModelPredicateProviderRegistry.get(ItemInit.GOLD_WAND, new class_2960("pulling"));
        class_1799 wand = new class_1799(ItemInit.GOLD_WAND);
        class_1657 player = new class_1657(world);
        // The ammo lets the draw start; PlayTest shows that a draw without ammo fails.
        player.method_31548().main.add(new class_1799(class_1802.field_8054));
        player.equipStack(class_1304.field_6173, wand);
        // With nothing in use both predicates give 0, even for a null entity.
        assertEquals(List.of(0.0F, 0.0F), List.of(pull.unclampedCall(wand, world, null, 0), pulling.unclampedCall(wand, world, null, 0)));
        wand.method_7909().method_7836(world, player, class_1268.field_5808);
        for (int i = 0; i < 6; i++) {
            player.method_5773();
        }
        // After six ticks pull reads 0.6, a tenth per tick drawn, and pulling reads 1 while the
        // draw lasts.
        assertEquals(List.of(0.6F, 1.0F), List.of(pull.unclampedCall(wand, world, player, 0), pulling.unclampedCall(wand, world, player, 0)));
        class_1799 other = new class_1799(ItemInit.GOLD_WAND);
        // A second stack of the same wand reads 0 for both with the same player, so the readings
        // follow the stack actually in use, not the item.
        assertEquals(List.of(0.0F, 0.0F), List.of(pull.unclampedCall(other, world, player, 0), pulling.unclampedCall(other, world, player, 0)));
    }

    /**
     * Builds a renderer from the registered factory with the given dispatcher, renders at yaw 0
     * with light value 0xF000F0 and returns what a fresh buffer set recorded.
     */
    List<RecordingBuffers.Vertex> render(MagicBall ball, class_898 dispatcher, float partialTicks) {
        RecordingBuffers buffers = new RecordingBuffers();
        EntityRendererRegistry.create(EntityInit.MAGIC_BALL, dispatcher).method_3936(ball, 0, partialTicks, new class_4587(), buffers, 0xF000F0);
        return buffers.vertices;
    }

    @Test
    void ballRendersAsACameraFacingQuadThatGrowsIn() {
        MagicBall ball = EntityInit.MAGIC_BALL.create(world);
        List<RecordingBuffers.Vertex> small = render(ball, new class_898(), 0.5F);
        // Half a tick into its life the quad is an eighth of 0.3 wide, consistent with a scale of
        // (ticks lived + partialTicks) / 4 = 0.5 / 4.
        assertEquals(0.3F / 8, Math.abs(small.get(1).x() - small.get(0).x()), 1.0E-6);
        for (int i = 0; i < 4; i++) {
            ball.method_5773();
        }
        // After four ticks, at partialTicks 0, the ball is drawn at full size.
        List<RecordingBuffers.Vertex> quad = render(ball, new class_898(), 0.0F);
        assertEquals(4, quad.size());
        // The quad spans -0.15 to 0.15 in x and 0 to 0.3 in y, centred on the ball across and
        // rising from its origin; vertex 0 is a bottom corner and vertex 2 a top one.
        assertEquals(List.of(-0.15F, 0.15F, 0.0F, 0.3F), List.of((float) quad.stream().mapToDouble(RecordingBuffers.Vertex::x).min().orElseThrow(),
                (float) quad.stream().mapToDouble(RecordingBuffers.Vertex::x).max().orElseThrow(), quad.get(0).y(), quad.get(2).y()));
        for (RecordingBuffers.Vertex vertex : quad) {
            assertEquals(List.of(0xFFFFFFFF, class_4608.field_21444, 0xF000F0), List.of(vertex.color(), vertex.overlay(), vertex.light()));
            assertEquals(new class_2960("magiccombatwands", "textures/entity/magic_ball.png"), vertex.layer().texture());
            assertEquals(1.0F, vertex.normalY(), 1.0E-6);
        }
        class_898 turned = new class_898();
        // Turning the camera 90 degrees about class_1160.field_20705, the y axis, must turn the
        // quad with it: its width then shows along z and vertex 0 sits at x 0.
        turned.rotation = class_1160.field_20705.method_23214(90.0F);
        List<RecordingBuffers.Vertex> turnedQuad = render(ball, turned, 0.0F);
        assertEquals(0.0F, turnedQuad.get(0).x(), 1.0E-6);
        assertEquals(0.3F, Math.abs(turnedQuad.get(1).z() - turnedQuad.get(0).z()), 1.0E-6);
        class_897<MagicBall> renderer = EntityRendererRegistry.create(EntityInit.MAGIC_BALL, turned);
        assertEquals(15, ((MagicBallRenderer) renderer).method_24087(ball, ball.method_24515()));
        assertTrue(renderer.method_3931(ball).path().endsWith("magic_ball.png"));
    }
}

/*
 * Draws the magic ball as one textured square that turns to face the camera, sized by the ball's
 * own scale at the partial tick. method_3936 builds the pose and the four corner vertices, and
 * produceVertex writes each vertex in opaque white. The base renderer is called last, after the
 * pose has been restored.
 */
package ralsarix.smalls.magiccombatwands.client.renderers;

import ralsarix.smalls.magiccombatwands.MagicWand;
import ralsarix.smalls.magiccombatwands.core.entities.MagicBall;

import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4581;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class MagicBallRenderer extends class_897<MagicBall> {
    private static final class_2960 TEXTURE_LOCATION = new class_2960(MagicWand.modid, "textures/entity/magic_ball.png");
    /**
     * Render type built from the same texture that method_3931 returns, so the two always agree.
     */
    private static final class_1921 RENDER_TYPE = class_1921.method_23578(TEXTURE_LOCATION);

    // The ball is always drawn at full block light
    @Override
    protected int method_24087(MagicBall ball, class_2338 blockPos) {
        return 15;
    }

    @Override
    public void method_3936(MagicBall entity, float yaw, float partialTicks, class_4587 matrixStack, class_4597 multiBufferSource, int light) {
        matrixStack.method_22903();
        float scale = entity.getScale(partialTicks);
        // At scale 1 the quad spans one unit, so this shrinks it to 0.3 blocks across, the same as
        // the 0.3 by 0.3 box set in EntityInit.
        matrixStack.method_22905(0.3F, 0.3F, 0.3F);
        // Face the camera
        matrixStack.method_22907(this.field_4676.method_24197());
        matrixStack.method_22907(class_1160.field_20705.method_23214(180.0F));
        class_4587.class_4665 pose = matrixStack.method_23760();
        class_1159 matrix4f = pose.method_23761();
        class_4581 matrix3f = pose.method_23762();
        class_4588 vertexConsumer = multiBufferSource.getBuffer(RENDER_TYPE);
        // Quad scaled around its center at height 0.5
        produceVertex(vertexConsumer, matrix4f, matrix3f, light, -0.5F*scale, 0.5F-0.5F*scale, 0, 1, scale);
        produceVertex(vertexConsumer, matrix4f, matrix3f, light, 0.5F*scale, 0.5F-0.5F*scale, 1, 1, scale);
        produceVertex(vertexConsumer, matrix4f, matrix3f, light, 0.5F*scale, 0.5F+0.5F*scale, 1, 0, scale);
        produceVertex(vertexConsumer, matrix4f, matrix3f, light, -0.5F*scale, 0.5F+0.5F*scale, 0, 0, scale);
        // Pops the push made above before calling super, so the base rendering sees the
        // untransformed stack.
        matrixStack.method_22909();


        super.method_3936(entity, yaw, partialTicks, matrixStack, multiBufferSource, light);
    }

    private static void produceVertex(class_4588 vertexConsumer, class_1159 matrix4f, class_4581 matrix3f, int light, float startX, float startY, int u, int v, float scale) {
        // Each vertex gets the constant overlay field_21444, the light value passed in, and
        // an upward normal. method_1344 finishes the vertex.
        vertexConsumer.method_22918(matrix4f, startX, startY, 0.0F)
                .method_1336(255, 255, 255, 255)
                .method_22913(u, v)
                .method_22922(class_4608.field_21444)
                .method_22916(light)
                .method_23763(matrix3f, 0.0F, 1.0F, 0.0F)
                .method_1344();
    }


    public MagicBallRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(MagicBall entity) {
        return TEXTURE_LOCATION;
    }
}

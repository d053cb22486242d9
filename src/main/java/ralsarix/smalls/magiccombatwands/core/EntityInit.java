/*
 * Builds the magic ball entity type with spawn group field_17715, the MagicBall::new factory and a
 * 0.3 by 0.3 box, then registers it.
 */
package ralsarix.smalls.magiccombatwands.core;

import ralsarix.smalls.magiccombatwands.MagicWand;
import ralsarix.smalls.magiccombatwands.core.entities.MagicBall;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class EntityInit {
    /**
     * Null until init runs. method_10230 returns the registered value, which is kept here for the
     * client renderer.
     */
    public static class_1299<MagicBall> MAGIC_BALL;

    public static void init(){
        MAGIC_BALL = class_2378.method_10230(class_2378.field_11145, new class_2960(MagicWand.modid, "magic_ball"), FabricEntityTypeBuilder.<MagicBall>create(class_1311.field_17715, MagicBall::new).dimensions(class_4048.method_18385(0.3F, 0.3F)).build());
    }
}

/*
 * Defines and draws the wind charge's mesh. createBodyLayer describes a single part named "bone",
 * the constructor looks that part up in the baked root, and m_7695_ draws it with the light,
 * overlay and colour it is given. The pose hook is empty, so the shape never moves on its own.
 */
package net.eldevia.mace.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.mace.entity.projectile.WindChargeEntity;

/** The wind charge: one 8-pixel cube. */
public class WindChargeModel extends EntityModel<WindChargeEntity> {
	public static final ModelLayerLocation MODEL_LAYER = new ModelLayerLocation(new ResourceLocation("mace_port", "wind_charge"), "main");
	private final ModelPart bone;

	public WindChargeModel(ModelPart root) {
		// The name must match the child added in createBodyLayer.
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// The cube runs from -4 to 4 on each axis, so it is centred on the part's origin.
		mesh.m_171576_().m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.f_171404_);
		// An 8x8x8 box laid out from texture offset 0,0 needs 2*(8+8)=32 by 8+8=16 pixels, which
		// is exactly this texture size.
		return LayerDefinition.m_171565_(mesh, 32, 16);
	}

	@Override
	public void m_6973_(WindChargeEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		bone.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}
}

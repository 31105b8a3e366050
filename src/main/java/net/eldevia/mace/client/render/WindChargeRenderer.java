/*
 * Draws each wind charge as the cube model with one fixed texture, then defers to the base
 * renderer. The same TEXTURE gives both the render type and the answer of m_5478_, so changing the
 * path changes both.
 */
package net.eldevia.mace.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.eldevia.mace.client.model.WindChargeModel;
import net.eldevia.mace.entity.projectile.WindChargeEntity;

/** Draws the wind charge with its model and texture. */
public class WindChargeRenderer extends EntityRenderer<WindChargeEntity> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("mace_port", "textures/entity/wind_charge.png");
	private final WindChargeModel model;

	public WindChargeRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model part comes from the layer baked under MODEL_LAYER, so that layer must be
		// registered with WindChargeModel.createBodyLayer before this renderer is built.
		this.model = new WindChargeModel(context.m_174023_(WindChargeModel.MODEL_LAYER));
	}

	@Override
	public void m_7392_(WindChargeEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// The push and pop bracket the draw so its pose state does not carry into the super call.
		poseStack.m_85836_();
		// All four colour factors are 1.0, so the texture is drawn unchanged and fully opaque.
		model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(WindChargeEntity entity) {
		return TEXTURE;
	}
}

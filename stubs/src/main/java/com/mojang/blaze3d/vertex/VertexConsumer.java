// Stand-in for Mojang Blaze3D: vertex sink.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer { }

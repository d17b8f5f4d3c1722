// Stand-in for Forge 36's OnlyIn: a marker only, as the stand-in plays the client and its server in one.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}

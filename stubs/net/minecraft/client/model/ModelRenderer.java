// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.client.model;

public class ModelRenderer
{
	public boolean field_78806_j = true;
}

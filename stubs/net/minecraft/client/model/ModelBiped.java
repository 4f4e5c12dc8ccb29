// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.client.model;

public class ModelBiped
{
	public ModelRenderer field_78116_c = new ModelRenderer(), field_178720_f = new ModelRenderer(), field_78115_e = new ModelRenderer(),
			field_178723_h = new ModelRenderer(), field_178724_i = new ModelRenderer(), field_178721_j = new ModelRenderer(),
			field_178722_k = new ModelRenderer();

	/**
	 * Ignores modelSize; Minecraft sizes every part's box from it.
	 */
	public ModelBiped(float modelSize) {}
}

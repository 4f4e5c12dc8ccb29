// Stand-in for Deep Resonance's API, not served here.
package mcjty.deepresonance.api;

public interface IRadiationArmor
{
	float[] protection();
}

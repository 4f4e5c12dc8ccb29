// Stand-in for Galacticraft's API, not served here.
package micdoodle8.mods.galacticraft.api.world;

public interface IGalacticraftWorldProvider
{
	boolean hasBreathableAtmosphere();
}

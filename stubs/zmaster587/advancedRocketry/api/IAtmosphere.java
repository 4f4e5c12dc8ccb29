// Stand-in for Advanced Rocketry's API, not served here.
package zmaster587.advancedRocketry.api;

public interface IAtmosphere
{
	boolean isBreathable();
}

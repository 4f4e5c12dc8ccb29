// Stand-in for Mekanism's gas registry (not served here), holding the oxygen that Mekanism registers.
package mekanism.api.gas;

public class GasRegistry
{
	private static final Gas oxygen = new Gas("oxygen");

	public static Gas getGas(String name)
	{
		return oxygen.getName().equals(name) ? oxygen : null;
	}
}

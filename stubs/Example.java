// The example: loads the mod as Forge does on the client and prints what the game shows of a worn
// exosuit chest holding a diamond plate and two air tanks after ten seconds of play.
import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.events.ClientEventHandler;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.item.armor.ItemExosuit;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Loader;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		Loader.load(SurvivalSystems.class, true);
		Minecraft mc = Minecraft.func_71410_x();
		// EntityPlayer in this stub is concrete and built from a world alone, unlike Minecraft,
		// where it is abstract and its constructor also takes a GameProfile.
		EntityPlayer player = mc.field_71439_g = new EntityPlayer(new World());
		for (ItemExosuit piece : new ItemExosuit[] {SSContent.exoHelm, SSContent.exoChest, SSContent.exoLegs, SSContent.exoBoots})
			player.func_184201_a(piece.func_185083_B_(), new ItemStack(piece));

		ItemStack chest = player.func_184582_a(SSContent.exoChest.func_185083_B_());
		IUpgradeableItem upgradeable = SSContent.exoChest;
		ItemStack[] inv = upgradeable.getContainedItems(chest);
		inv[0] = new ItemStack(SSContent.armorPlate, 1, 1);
		inv[1] = SSContent.upgrade.getStack(Lib.CHEST_AIRTANK, 2);
		upgradeable.setContainedItems(chest, inv);
		upgradeable.recalculateUpgrades(chest);
		SSContent.exoChest.setDamage(chest, 150);
		for (int tick = 0; tick < 200; tick++)
			player.func_70071_h_();

		List<String> tooltip = new ArrayList<>();
		tooltip.add(chest.func_82833_r());
		SSContent.exoChest.func_77624_a(chest, player.field_70170_p, tooltip, null);
		mc.field_71474_y.field_74311_E.field_74513_e = true;
		ClientEventHandler.onToolTipEvent(new ItemTooltipEvent(chest, tooltip));
		tooltip.add("\nAir in the chest tank: " + SSContent.exoChest.getAir(chest));
		System.out.println(String.join("\n", tooltip).replaceAll("\u00a7.", ""));
	}
}

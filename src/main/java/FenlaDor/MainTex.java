/*
 * A Bukkit plugin that blocks some player actions and tells the player why. It cancels water
 * placed or a bucket emptied above a height set in the config, and cancels an inventory opened
 * while the player is riding a vehicle. It greets players with a PermissionsEx permission and
 * handles the fixhelp and fixreload commands. onEnable registers this class as its own event
 * listener and prepares config.yml, and each handler reads the config again on every event.
 */
package FenlaDor;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class MainTex extends JavaPlugin implements Listener{
	/**
	 * Set at the end of onEnable; the handlers call getConfig() instead of reading this field.
	 */
	private FileConfiguration config;
	private File pluginFolder;
	private File configFile;
	public static final Logger _log = Logger.getLogger("Minecraft");


  @Override
    public void onEnable() {
  		_log.info("====================================================");
  		_log.info("[FenlaDor] Enabled");
  		_log.info("===================================================");
  		
  		// The plugin is both the listener and its owner, so the @EventHandler methods below
  		// receive events only after this call.
  		Bukkit.getPluginManager().registerEvents(this, this);

  		pluginFolder = getDataFolder();
  		configFile = new File(pluginFolder, "config.yml");
  		// Defaults are written to the config before saveConfig runs, so a first start creates a
  		// config.yml holding all three keys.
  		createConfig();
  		this.getConfig().options().copyDefaults(true);
        this.saveConfig();
  		loadConfig();
  		config = this.getConfig();

  	 }
        /**
         * Returns null when no plugin is registered as WorldGuard or when that plugin is not a
         * WorldGuardPlugin, so callers must check for null before use.
         */
        private WorldGuardPlugin getWorldGuard() {
        Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");

        
        if(plugin == null || !(plugin instanceof WorldGuardPlugin)){
            return null; 
        }
        
        return (WorldGuardPlugin) plugin;
    }

    @EventHandler
    public void OnBlockPlace(BlockPlaceEvent e){
        Player p = e.getPlayer();
        // Falls back to 80 when the key is missing; reading it per event means a fixreload takes
        // effect at once.
        int y = getConfig().getInt("Max water and lava height", 80);

        // Only blocks whose type is water are checked, and only a height strictly above the limit
        // is refused: with the limit at 80, Y 81 is cancelled and Y 80 is allowed.
        if (e.getBlockPlaced().getType() == Material.WATER)
        	if(e.getBlock().getY() > y) {
            e.setCancelled(true);
        	p.sendMessage(ChatColor.GOLD + "Вы не можете поставить блок на этой высоте./fixhelp для справки.");    
        	}
        }  
    
    @EventHandler
    public void OnPlayerBucketEmptyEvent(PlayerBucketEmptyEvent e){
        Player p = e.getPlayer();
        int y = getConfig().getInt("Max water and lava height", 80);

        if (getConfig().getBoolean("Height liquids Enabled", true) == true)
        	 if(e.getBlockClicked().getY() > y) {
        	e.setCancelled(true);
        	p.sendMessage(ChatColor.GOLD + "Вы не можете разлить воду на этой высоте./fixhelp для справки.");    
        	 }
        }
    
    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent e)
    {
          // The cast assumes the entity opening the inventory is a Player.
          Player p = (Player) e.getPlayer();

        if (getConfig().getBoolean("Dupe fix Enabled", true) == true)
            if(p.isInsideVehicle()) {
          e.setCancelled(true);
          p.sendMessage(ChatColor.GOLD + "Дюпер? Бан хотим?/fixhelp для справки."); 
            }
    }
    
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // Uses the PermissionsEx API directly instead of Bukkit's hasPermission.
        PermissionUser pex_user = PermissionsEx.getUser(event.getPlayer());
        if (pex_user.has("fenlador.info")) {
            event.getPlayer().sendMessage(ChatColor.GREEN + "Total Fix успешно работает, " + ChatColor.GOLD + event.getPlayer().getName());
        }
    }

     public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel,final String[] args) {
    	if (cmd.getName().equalsIgnoreCase("fixhelp")) {
            if (sender.hasPermission("fenlador.help")) {
            sender.sendMessage(ChatColor.GREEN + "=====================================");
            sender.sendMessage(ChatColor.GREEN + "Вы попробовали использовать то, с чем");
            sender.sendMessage(ChatColor.GREEN + "борется наш экспериментальный плагин.");
            sender.sendMessage(ChatColor.GREEN + "Если вы заметили ошибку или ваше действие");
            sender.sendMessage(ChatColor.GREEN + "было воспринято не верно ,сообщите ");
            sender.sendMessage(ChatColor.GREEN + "о недостатках в скайп Администрации.");
            sender.sendMessage(ChatColor.GREEN + "C Уважением Администрация.");
            sender.sendMessage(ChatColor.GREEN + "======================================");


			}
            
            // The two permission checks cover both cases, so exactly one of the help text or the
            // refusal is sent.
            if (!sender.hasPermission("fenlador.help")) {
                sender.sendMessage(ChatColor.GREEN + "Нету права.");
            }
    	}
    	
    	if (cmd.getName().equalsIgnoreCase("fixreload")) {
    		if (!sender.hasPermission("fenlador.reload")) {
                sender.sendMessage(ChatColor.GREEN + "Нету права.");
            }
    		// reloadConfig rereads config.yml from disk and discards in-memory changes.
    		if (sender.hasPermission("fenlador.reload")) {
            reloadConfig();
            sender.sendMessage(ChatColor.GREEN + "Total Fix успешно перезагружен.");
    		}
    	}
		return false;        
    	
	}

   
	 public void onDisable() {
     	 _log.info("====================================================");
     	 _log.info("[FenlaDor] Disabled");
	     _log.info("====================================================");		 
		 // Writes the in-memory config back to config.yml.
		 saveConfig();
	  } 
	
	private void createConfig() {
		// The defaults are set only when the data folder does not yet exist, so an existing folder
		// keeps whatever config.yml holds.
		if (!pluginFolder.exists()) {
			try {
				pluginFolder.mkdir();
			} catch (Exception e) {}
		this.getConfig().set("Height liquids Enabled",true);
		this.getConfig().set("Max water and lava height", 80);
		this.getConfig().set("Dupe fix Enabled", true);

	        }
        }
	
	    private void loadConfig() {
		// Rereads config.yml from disk, including the defaults that saveConfig has just written.
		reloadConfig();
		}
	}

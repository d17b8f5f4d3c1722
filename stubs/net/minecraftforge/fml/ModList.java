// Stand-in for Forge's ModList: the one mod that the stand-in loader found.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList INSTANCE;
	public final String modId;
	private final ModFileInfo modFile;

	public ModList(String modId, ModFileInfo modFile) {
		this.modId = modId;
		this.modFile = modFile;
		INSTANCE = this;
	}

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return this.modId.equals(modId) ? modFile : null;
	}

	public List<ModFileScanData> getAllScanData() {
		// Only this mod's scan data; Forge lists every loaded mod file's.
		return Collections.singletonList(modFile.getFile().getScanResult());
	}
}

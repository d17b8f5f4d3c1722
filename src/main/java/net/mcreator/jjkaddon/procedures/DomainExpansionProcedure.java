/*
 * Accepts a dependency map and performs no action with it.
 */
package net.mcreator.jjkaddon.procedures;

import java.util.Map;

public class DomainExpansionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}

// Stand-in for authlib's GameProfile, as Minecraft 1.16.5 uses it (see README).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	public final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

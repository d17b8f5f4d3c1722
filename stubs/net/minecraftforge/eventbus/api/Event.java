// Stand-in for Forge's Event, so that jjkaddon runs without the game.
package net.minecraftforge.eventbus.api;

public class Event {
}

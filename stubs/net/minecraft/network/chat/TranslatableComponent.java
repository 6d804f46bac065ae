// Stand-in for Minecraft's TranslatableComponent: a lang key and its arguments (m_131328_ getKey, m_131329_ getArgs).
package net.minecraft.network.chat;

public record TranslatableComponent(String m_131328_, Object... m_131329_) implements Component {
}

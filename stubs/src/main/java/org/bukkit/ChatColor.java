package org.bukkit;

/** Stand-in for Bukkit's ChatColor: each colour's text is its legacy colour code. */
public enum ChatColor {
    WHITE('f'), RED('c'), AQUA('b'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}

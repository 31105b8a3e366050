// Stand-in for Minecraft 1.20.1: packet buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;

public class FriendlyByteBuf {
	private final ByteBuf buf;
	public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
	public double readDouble() { return buf.readDouble(); }
	public float readFloat() { return buf.readFloat(); }
	public byte readByte() { return buf.readByte(); }
	public boolean readBoolean() { return buf.readBoolean(); }
	public int readInt() { return buf.readInt(); }
	public void writeDouble(double v) { buf.writeDouble(v); }
	public void writeFloat(float v) { buf.writeFloat(v); }
	public void writeByte(int v) { buf.writeByte(v); }
	public void writeBoolean(boolean v) { buf.writeBoolean(v); }
	public void writeInt(int v) { buf.writeInt(v); }
	public FriendlyByteBuf m_130130_(int v) { for (; (v & -128) != 0; v >>>= 7) writeByte(v & 127 | 128); writeByte(v); return this; }
	/**
	 * No limit on length here; Minecraft throws once a var-int runs past five bytes.
	 */
	public int m_130242_() { int v = 0, shift = 0, b; do { b = readByte(); v |= (b & 127) << shift; shift += 7; } while (b < 0); return v; }
	/**
	 * Neither string method checks length; Minecraft throws once a string passes its
	 * 32767-character maximum.
	 */
	public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); m_130130_(b.length); buf.writeBytes(b); return this; }
	public String m_130277_() { byte[] b = new byte[m_130242_()]; buf.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
	public void m_130064_(BlockPos pos) { writeInt(pos.m_123341_()); writeInt(pos.m_123342_()); writeInt(pos.m_123343_()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
	public void m_130068_(Enum<?> value) { m_130130_(value.ordinal()); }
	public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }
	public <T> List<T> m_236845_(Function<FriendlyByteBuf, T> reader) { List<T> list = new ArrayList<>(); for (int i = m_130242_(); i > 0; i--) list.add(reader.apply(this)); return list; }
	public <T> void m_236828_(Collection<T> collection, BiConsumer<FriendlyByteBuf, T> writer) { m_130130_(collection.size()); collection.forEach(t -> writer.accept(this, t)); }
	public <T> void m_236818_(IdMap<T> map, T value) { m_130130_(map.m_7447_(value)); }
	public <T> T m_236816_(IdMap<T> map) { return map.m_7942_(m_130242_()); }

	// Registry holders go as id + 1, direct ones as 0 and the value.
	public <T> void m_263218_(IdMap<Holder<T>> map, Holder<T> holder, BiConsumer<FriendlyByteBuf, T> directWriter) {
		m_130130_(holder instanceof Holder.Reference ? map.m_7447_(holder) + 1 : 0);
		if (!(holder instanceof Holder.Reference)) directWriter.accept(this, holder.m_203334_());
	}

	public <T> Holder<T> m_263187_(IdMap<Holder<T>> map, Function<FriendlyByteBuf, T> directReader) {
		int id = m_130242_();
		return id == 0 ? Holder.m_205709_(directReader.apply(this)) : map.m_7942_(id - 1);
	}
}

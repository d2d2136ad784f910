/*
 * Wraps an event message of type "Pml" with typed access to six string fields: zona, sistema, pz,
 * pzEne, pzPer and pzCng. Each getter reads the message held by the Event base and returns null
 * when its field is absent. Each setter writes into that same message and returns this, so calls
 * chain after construction or after ts and ss.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

@SuppressWarnings("all")
public class Pml extends Event implements Serializable {

	public Pml() {
		super("Pml");
	}

	/**
	 * Goes through the other event's toMessage and then the Message constructor, so the accessors
	 * below read whatever fields that message holds.
	 */
	public Pml(Event event) {
		this(event.toMessage());
	}

	public Pml(Message message) {
		super(message);
	}

	@Override
	public Pml ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Pml ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String zona() {
		// The contains check turns an absent field into null before get is ever called; the other
		// getters follow the same pattern.
		return !message.contains("zona") ? null : message.get("zona").asString();
	}

	public String sistema() {
		return !message.contains("sistema") ? null : message.get("sistema").asString();
	}

	public String pz() {
		return !message.contains("pz") ? null : message.get("pz").asString();
	}

	public String pzEne() {
		return !message.contains("pzEne") ? null : message.get("pzEne").asString();
	}

	public String pzPer() {
		return !message.contains("pzPer") ? null : message.get("pzPer").asString();
	}

	public String pzCng() {
		return !message.contains("pzCng") ? null : message.get("pzCng").asString();
	}

	public Pml zona(String zona) {
		// A null argument removes the field instead of storing a null, so a later zona() returns
		// null through its contains check.
		if (zona == null) this.message.remove("zona");
		else this.message.set("zona", zona);
		return this;
	}

	public Pml sistema(String sistema) {
		if (sistema == null) this.message.remove("sistema");
		else this.message.set("sistema", sistema);
		return this;
	}

	public Pml pz(String pz) {
		if (pz == null) this.message.remove("pz");
		else this.message.set("pz", pz);
		return this;
	}

	public Pml pzEne(String pzEne) {
		if (pzEne == null) this.message.remove("pzEne");
		else this.message.set("pzEne", pzEne);
		return this;
	}

	public Pml pzPer(String pzPer) {
		if (pzPer == null) this.message.remove("pzPer");
		else this.message.set("pzPer", pzPer);
		return this;
	}

	public Pml pzCng(String pzCng) {
		if (pzCng == null) this.message.remove("pzCng");
		else this.message.set("pzCng", pzCng);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}

/*
 * Each test writes XML to a temporary file and passes its file URI to RadioXmlParser, then checks
 * the parsed url or the raw stream.
 */
package com.obladex.sooriyanfm.xmlmanager;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class RadioXmlParserTest {
	private RadioXmlParser parser(String xml) throws Exception {
		File feed = File.createTempFile("feed", ".xml");
		Files.writeString(feed.toPath(), xml);
		return new RadioXmlParser(feed.toURI().toString());
	}

	@Test
	public void readsStreamingUrl() throws Exception {
		String xml = "<radio><name>One</name><url> http://h/a?q=1&amp;l=ta </url></radio>";
		assertEquals("http://h/a?q=1&l=ta", parser(xml).getStremingUrl());
	}

	@Test
	public void opensFeed() throws Exception {
		assertArrayEquals("<radio/>".getBytes(), parser("<radio/>").getInputStream().readAllBytes());
	}

	@Test
	public void noUrlGivesNull() throws Exception {
		assertNull(parser("<radio><name>One</name></radio>").getStremingUrl());
	}

	@Test
	public void externalEntityIsNotResolved() throws Exception {
		File secret = File.createTempFile("secret", ".txt");
		Files.writeString(secret.toPath(), "leak");
		String xml = "<!DOCTYPE radio [<!ENTITY x SYSTEM \"" + secret.toURI() + "\">]><radio><url>&x;</url></radio>";
		// The entity points at the temporary file, yet the url text must come out empty rather
		// than holding that file's contents.
		assertEquals("", parser(xml).getStremingUrl());
	}
}

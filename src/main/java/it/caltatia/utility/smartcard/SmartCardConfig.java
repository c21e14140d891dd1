package it.caltatia.utility.smartcard;

import java.util.HashMap;

public class SmartCardConfig {
	public static final String CONTENT_TYPE = "text/html"; // Content type

	// Infocamere configuration items
	public static final int INFOCAMERE = 1;// The type of CNS (Carta Nazionale
											// dei Servizi)
	public static final String INFOCAMERE_ISSUER = "InfoCamere Servizi di Certificazione";
	public static final String INFOCAMERE_ALTERNATIVE_ISSUER = "InfoCamere Servizi di Certificazione 2";
	public static final String INFOCAMERE_CRL = "C:\\CERTS\\INFOCAMERE\\CRL01.CRL"; // The
																				// default
																				// CRL
																				// to
																				// be
																				// used
	public static final String INFOCAMERE_DESCRIPTION = "CNS Infocamere";
	public static final String INFOCAMERE_ATR = "3bff1800ff8131fe55006b02090200010101434e531031809f"; // The
																				// Answer
																				// To
																				// Reset
																				// for
																				// SmartCard
																				// auto
																				// detection
	public static final boolean INFOCAMERE_VALIDITYCHECKENABLED = true; // indicates
																				// whether
																				// the
																				// validity
																				// of
																				// the
																				// chain
																				// should
																				// be
																				// checked
																				// or
																				// not
																				// (user
																				// certificate
																				// +
																				// issuer
																				// and
																				// ca
																				// certificates).
	public static final boolean INFOCAMERE_CRLCHECKENABLED = true; // indicates
																				// whether
																				// the
																				// CRL
																				// check
																				// should
																				// be
																				// executed
																				// against
																				// the
																				// certificate.
	public static final boolean INFOCAMERE_CRLCHECKONCARDENABLED = true; // indicates
																				// whether
																				// the
																				// CRL
																				// should
																				// be
																				// read
																				// from
																				// the
																				// card
																				// or
																				// not.
	public static final boolean INFOCAMERE_CRLCHECKOVERRIDEINTERNALUPDATEINTERVAL = true;// indicates
																							// whether
																							// some
																							// external
																							// logic
																							// will
																							// update
																							// the
																							// CRL
																							// file
																							// or
																							// the
																							// utility
																							// has
																							// to
																							// perform
																							// the
																							// check
																							// based
																							// on
																							// its
																							// internal
																							// upToDate
																							// logic.
	public static final int INFOCAMERE_CRLCHECKUPDATEINTERVALHOURS = 10;

	// the library maps are filled when an instance is created
	public SmartCardConfig() {
		INFOCAMERE_LIBRARIES.put("incryptoki2", "pkcs11");
		POSTECOM_LIBRARIES.put("gclib", "pkcs11");
		POSTECOM2_LIBRARIES.put("incryptoki2", "pkcs11");
		CIE_LIBRARIES.put("CIE_pkcs11", "pkcs11");
		TRUSTITALIA_LIBRARIES.put("incryptoki2", "pkcs11");
		CRS_LIBRARIES.put("bit4idcsp.dll", "csp");
	}

	public static final HashMap INFOCAMERE_LIBRARIES = new HashMap();

	public static final String[] INFOCAMERE_CRLALTERNATIVEDISTRIBUTIONPOINTS = {
			"http://www.carm.infocamere.it/AUT/CRL01.crl",
			"ldap://ldap2.infocamere.it:389/cn%3dInfoCamere%20Servizi%20di%20Certificazione%202%20CRL01,ou%3dEnte%20Certificatore%20del%20Sistema%20Camerale,o%3dInfoCamere%20SCpA,c%3dIT?certificateRevocationList" };
	public static final String INFOCAMERE_DNPATTERN = "DNQ=$Dnq$, SURNAME=$Cognome$, GIVENNAME=$Nome$, EMAILADDRESS=$Email$, SERIALNUMBER=$CodiceFiscale$, CN=\"$CodiceFiscale$/$SerialeCarta$.$hashDatiPersonali$\", OU=$\"OrganizationUnit\"$, O=$\"Organization\"$, C=$\"CountryCode\"$";

	// Poste configuration items
	public static final int POSTECOM = 2; // The type of CNS (Carta Nazionale dei
										// Servizi)
	public static final String POSTECOM_ISSUER = "POSTECOM CA1";
	public static final String POSTECOM_CRL = "file://C:\\CERTS\\POSTECOM\\CRL0"; // The
																					// default
																					// CRL
																					// to
																					// be
																					// used
	public static final String POSTECOM_DESCRIPTION = "GemPlus POSTECOM";
	public static final String POSTECOM_ATR = "3be200ffc11031fe55c8029c"; // The
																			// Answer
																			// To
																			// Reset
																			// for
																			// SmartCard
																			// auto
																			// detection
	public static final boolean POSTECOM_VALIDITYCHECKENABLED = true; // indicates
																			// whether
																			// the
																			// validity
																			// of
																			// the
																			// chain
																			// should
																			// be
																			// checked
																			// or
																			// not
																			// (user
																			// certificate
																			// +
																			// issuer
																			// and
																			// ca
																			// certificates).
	public static final boolean POSTECOM_CRLCHECKENABLED = true; // indicates
																			// whether
																			// the
																			// CRL
																			// check
																			// should
																			// be
																			// executed
																			// against
																			// the
																			// certificate.
	public static final boolean POSTECOM_CRLCHECKONCARDENABLED = true; // indicates
																			// whether
																			// the
																			// CRL
																			// should
																			// be
																			// read
																			// from
																			// the
																			// card
																			// or
																			// not.
	public static final boolean POSTECOM_CRLCHECKOVERRIDEINTERNALUPDATEINTERVAL = true;// indicates
																						// whether
																						// some
																						// external
																						// logic
																						// will
																						// update
																						// the
																						// CRL
																						// file
																						// or
																						// the
																						// utility
																						// has
																						// to
																						// perform
																						// the
																						// check
																						// based
																						// on
																						// its
																						// internal
																						// upToDate
																						// logic.
	public static final int POSTECOM_CRLCHECKUPDATEINTERVALHOURS = 10;
	public static final HashMap POSTECOM_LIBRARIES = new HashMap();

	public static final String[] POSTECOM_CRLALTERNATIVEDISTRIBUTIONPOINTS = {};

	// Poste2 configuration items
	public static final int POSTECOM2 = 3; // The type of CNS (Carta Nazionale
											// dei Servizi)
	public static final String POSTECOM2_ISSUER = "POSTECOM CA1";
	public static final String POSTECOM2_CRL = "file://C:\\CERTS\\POSTECOM\\CRL0"; // The
																					// default
																					// CRL
																					// to
																					// be
																					// used
	public static final String POSTECOM2_DESCRIPTION = "CNS POSTECOM";
	public static final String POSTECOM2_ATR = "3bff1800ff8131fe55006b0209020001010144534410318092"; // The
																					// Answer
																					// To
																					// Reset
																					// for
																					// SmartCard
																					// auto
																					// detection
	public static final boolean POSTECOM2_VALIDITYCHECKENABLED = true; // indicates
																				// whether
																				// the
																				// validity
																				// of
																				// the
																				// chain
																				// should
																				// be
																				// checked
																				// or
																				// not
																				// (user
																				// certificate
																				// +
																				// issuer
																				// and
																				// ca
																				// certificates).
	public static final boolean POSTECOM2_CRLCHECKENABLED = true; // indicates
																				// whether
																				// the
																				// CRL
																				// check
																				// should
																				// be
																				// executed
																				// against
																				// the
																				// certificate.
	public static final boolean POSTECOM2_CRLCHECKONCARDENABLED = true; // indicates
																				// whether
																				// the
																				// CRL
																				// should
																				// be
																				// read
																				// from
																				// the
																				// card
																				// or
																				// not.
	public static final boolean POSTECOM2_CRLCHECKOVERRIDEINTERNALUPDATEINTERVAL = true;// indicates
																								// whether
																								// some
																								// external
																								// logic
																								// will
																								// update
																								// the
																								// CRL
																								// file
																								// or
																								// the
																								// utility
																								// has
																								// to
																								// perform
																								// the
																								// check
																								// based
																								// on
																								// its
																								// internal
																								// upToDate
																								// logic.
	public static final int POSTECOM2_CRLCHECKUPDATEINTERVALHOURS = 10;
	public static final HashMap POSTECOM2_LIBRARIES = new HashMap();

	public static final String[] POSTECOM2_CRLALTERNATIVEDISTRIBUTIONPOINTS = { "http://postecert.poste.it/postecomca1/crl0" };

	// CIE configuration items
	public static final int CIE = 4;
	public static final String CIE_ISSUER = "SUBCA-EMISSIONE1-MI";
	public static final String CIE_CRL = "";
	public static final String CIE_DESCRIPTION = "Carta d'identità elettronica";
	public static final String CIE_ATR = "3be900ffc11031fe5500640500c80231800047";
	public static final boolean CIE_VALIDITYCHECKENABLED = true;
	public static final boolean CIE_CRLCHECKENABLED = true;
	public static final boolean CIE_CRLCHECKONCARDENABLED = true;
	public static final boolean CIE_CRLCHECKOVERRIDEINTERNALUPDATEINTERVAL = true;
	public static final int CIE_CRLCHECKUPDATEINTERVALHOURS = 10;
	public static final HashMap CIE_LIBRARIES = new HashMap();
	public static final String[] CIE_CRLALTERNATIVEDISTRIBUTIONPOINTS = { "ldap://cartaidentita.mininterno.it/cn=SUBCA-EMISSIONE1-MI,ou=SERVIZI TECNICI,ou=CIE,o=MINISTERO DELL'INTERNO,c=IT" };

	// Trustitalia configuration items
	public static final int TRUSTITALIA = 5;
	public static final String TRUSTITALIA_ISSUER = "CNS CA Cittadini";
	public static final String TRUSTITALIA_CRL = "file://C:\\CERTS\\TRUSTITALIA\\LATESTCRL.CRL";
	public static final String TRUSTITALIA_DESCRIPTION = "CNS TRUSTITALIA";
	public static final String TRUSTITALIA_ATR = "3bff1800ff8131fe55006b02090200010101434e531031809f";
	public static final boolean TRUSTITALIA_VALIDITYCHECKENABLED = true;
	public static final boolean TRUSTITALIA_CRLCHECKENABLED = true;
	public static final boolean TRUSTITALIA_CRLCHECKONCARDENABLED = true;
	public static final boolean TRUSTITALIA_CRLCHECKOVERRIDEINTERNALUPDATEINTERVAL = true;
	public static final int TRUSTITALIA_CRLCHECKUPDATEINTERVALHOURS = 10;
	public static final HashMap TRUSTITALIA_LIBRARIES = new HashMap();
	public static final String[] TRUSTITALIA_CRLALTERNATIVEDISTRIBUTIONPOINTS = { "http://onsitecrl.trustitalia.it/TrustItaliaSpAServizidiCertificazioneCNSCA1/LatestCRL.crl" };

	// CRS configuration items
	public static final int CRS = 6;
	public static final String CRS_ISSUER = "Regione Lombardia Certification Authority Cittadini Virtuale";
	public static final String CRS_ALTERNATIVE_ISSUER = "Regione Lombardia Certification Authority Cittadini";
	public static final String CRS_CRL = "file://C:\\CERTS\\CRS\\CRL_MCPV_CRL1.crl";
	public static final String CRS_DESCRIPTION = "Carta Regionale dei Servizi";
	public static final String CRS_ATR = "3bff1800ff8131fe55006b02090200010101434e531031809f";
	public static final boolean CRS_VALIDITYCHECKENABLED = true; // indicates
																	// whether
																	// the
																	// validity
																	// of the
																	// chain
																	// should be
																	// checked
																	// or not
																	// (user
																	// certificate
																	// + issuer
																	// and ca
																	// certificates).
	public static final boolean CRS_CRLCHECKENABLED = true; // indicates
															// whether the CRL
															// check should be
															// executed against
															// the
															// certificate.
	public static final boolean CRS_CRLCHECKONCARDENABLED = true; // indicates
																	// whether
																	// the CRL
																	// should be
																	// read from
																	// the card
																	// or not.
	public static final boolean CRS_CRLCHECKOVERRIDEINTERNALUPDATEINTERVAL = true;// indicates
																					// whether
																					// some
																					// external
																					// logic
																					// will
																					// update
																					// the
																					// CRL
																					// file
																					// or
																					// the
																					// utility
																					// has
																					// to
																					// perform
																					// the
																					// check
																					// based
																					// on
																					// its
																					// internal
																					// upToDate
																					// logic.
	public static final int CRS_CRLCHECKUPDATEINTERVALHOURS = 10;
	public static final HashMap CRS_LIBRARIES = new HashMap();

	public static final String[] CRS_CRLALTERNATIVEDISTRIBUTIONPOINTS = {
			"http://portal.actalis.it/Repository/CNS/P/R/getLastCRL?name=CRL29",
			"ldap://fe.csp.multicertify.com/cn%3dCRL29,ou%3dRegione%20Lombardia%20Certification%20Authority%20Cittadini,o%3dRegione%20Lombardia,c%3dIT?certificateRevocationList" };

	// CRL distribution point extension OID
	public static final String CRL_DISTRIBUTION_POINTS_OID = "2.5.29.31";
}

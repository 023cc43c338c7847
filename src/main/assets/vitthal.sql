CREATE TABLE Sangraha (id INTEGER PRIMARY KEY, name TEXT NOT NULL, text TEXT NOT NULL);
CREATE TABLE haripath (id INTEGER PRIMARY KEY, section INTEGER NOT NULL, name TEXT NOT NULL, text TEXT NOT NULL);
INSERT INTO Sangraha (id, name, text) VALUES (1, 'श्री विठ्ठलाची आरती', 'जय देव जय देव जय पंढरीराया ।
विटेवरी उभा तू भक्तांच्या काया ॥
चंद्रभागेतीरी नांदे सावळा ।
भक्तांचा कैवारी तो गोपाळा ॥');
INSERT INTO Sangraha (id, name, text) VALUES (2, 'श्री रखुमाईची आरती', 'जय देवी जय देवी रखुमाई माते ।
पंढरपुरी वससी विठ्ठलासंगे ते ॥
दीनांची माउली तू कृपेची छाया ।
चरणी ठेवितो माथा भक्तांच्या काया ॥');
INSERT INTO Sangraha (id, name, text) VALUES (3, 'श्री पांडुरंगाची आरती', 'आरती पांडुरंगा उजळू दीपमाळा ।
टाळ मृदंग वाजे वारकऱ्यांचा मेळा ॥
नाम घेता तुझे सरे संसारव्यथा ।
पांडुरंगा तुझ्या चरणी ठेवितो माथा ॥');
INSERT INTO Sangraha (id, name, text) VALUES (4, 'श्री ज्ञानदेवांची आरती', 'आरती ज्ञानराजा ज्ञानाचा दीप ।
आळंदीच्या संता तुझे अमृत रूप ॥');
INSERT INTO haripath (id, section, name, text) VALUES (1, 0, 'अध्याय १ - मंगलाचरण', 'श्रीगुरूंचे स्मरण करून वाचनास प्रारंभ करावा ।
गणेश, सरस्वती आणि कुलदेवतेस वंदन करावे ॥');
INSERT INTO haripath (id, section, name, text) VALUES (2, 0, 'अध्याय २ - गुरुमहिमा', 'गुरूंच्या कृपेने अज्ञानाचा अंधार दूर होतो ।
शिष्याने श्रद्धेने गुरुवचन ऐकावे ॥');
INSERT INTO haripath (id, section, name, text) VALUES (3, 1, 'अध्याय ३ - भक्तीचा मार्ग', 'नामस्मरण हा भक्तीचा सोपा मार्ग आहे ।
नित्य नियमाने वाचन करावे ॥');
INSERT INTO haripath (id, section, name, text) VALUES (4, 2, 'अध्याय ४ - दत्तजन्म', 'अत्रि ऋषी आणि अनसूयेच्या घरी श्रीदत्तांचा जन्म झाला ।
त्रिमूर्ती एकरूप झाले ॥');
INSERT INTO haripath (id, section, name, text) VALUES (5, 2, 'अध्याय ५ - श्रीपाद श्रीवल्लभ', 'पीठापुरी श्रीपाद श्रीवल्लभांचा अवतार झाला ।
भक्तांचे संकट त्यांनी दूर केले ॥');
INSERT INTO haripath (id, section, name, text) VALUES (6, 3, 'अध्याय ६ - गोकर्ण क्षेत्र', 'गोकर्ण क्षेत्राचा महिमा या अध्यायात वर्णिला आहे ।
तीर्थयात्रेने मन निर्मळ होते ॥');
INSERT INTO haripath (id, section, name, text) VALUES (7, 4, 'अध्याय ७ - पारायण समाप्ती', 'सात दिवसांचे पारायण पूर्ण करून आरती करावी ।
श्रीगुरूंना नैवेद्य दाखवून सांगता करावी ॥');

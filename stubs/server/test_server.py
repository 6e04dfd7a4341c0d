# Tests of the stand-in server (python3 -m unittest discover -s stubs/server).
import base64
import datetime
import json
import threading
import unittest
import urllib.error
import urllib.request

import network
import server


class ServerTest(unittest.TestCase):
    @classmethod
    def setUpClass(cls):
        cls.httpd = server.make_server(0)
        cls.base = 'http://127.0.0.1:%d/' % cls.httpd.server_address[1]
        threading.Thread(target=cls.httpd.serve_forever, daemon=True).start()

    @classmethod
    def tearDownClass(cls):
        cls.httpd.shutdown()
        cls.httpd.server_close()

    def setUp(self):
        self.clock = datetime.datetime(2024, 3, 15, 8, 3)
        network.now = lambda: self.clock
        server.hubs.POLL_SECONDS = 0.1

    def call(self, path, body=None, headers=None):
        data = json.dumps(body).encode() if body is not None else None
        req = urllib.request.Request(self.base + path, data, dict(headers or {}, **{'Content-Type': 'application/json'}))
        try:
            with urllib.request.urlopen(req) as r:
                return r.status, json.loads(r.read()), r.headers
        except urllib.error.HTTPError as e:
            return e.code, json.loads(e.read()), e.headers

    def test_trip_plan_follows_the_timetable(self):
        _, r, _ = self.call('api/journeyplanner/opt/Plantrips', {
            'Departure': {'Id': 101, 'Latitude': 49.43, 'Longitude': 2.08, 'Type': 4},
            'Arrival': {'Id': 205, 'Latitude': 49.423, 'Longitude': 2.104, 'Type': 4},
            'Options': {'MaxWalkDistance': 800, 'WalkSpeed': 11}, 'Date': '15/03/2024 08:02:00'})
        trip = r['Data'][0]['Response']['Trips']['Items'][0]
        rides = [s['PublicTransport'] for s in trip['Sections']['Items']]
        # T1 leaves Gare Centrale every 10 min from 07:00 and reaches Place du Marche 5 min later; B2 passes there at
        # 05:57 + 20 min steps and reaches Stade 11 min later.
        self.assertEqual([(x['Line']['Number'], x['Departure']['DateTime'][11:16], x['Arrival']['DateTime'][11:16]) for x in rides],
                         [('T1', '08:10', '08:15'), ('B2', '08:17', '08:28')])
        self.assertEqual(trip['ArrivalDateTime'], '15/03/2024 08:28:00')
        status, cached, _ = self.call('api/journeyplanner/opt/GetPlantripsFromCache/json?CacheKey=%s&TripIndex=0' % r['AppToken'])
        self.assertEqual(cached['Data'][0]['Response']['Trips']['Items'], [trip])

    def test_next_passing_times_follow_the_clock(self):
        def next_t1(clock):
            self.clock = clock
            _, r, _ = self.call('api/mobile/v1/GetNextStopHours?LogicalStopList=101')
            line = next(l for l in r['TripPoints'][0]['Stop']['Lines'] if l['LineCode'] == 'T1')
            return [p['TheoreticalDeparture'] for p in line['Directions'][0]['NextPassingTimes']]
        self.assertEqual(next_t1(datetime.datetime(2024, 3, 15, 8, 3)), [8 * 60 + 10, 8 * 60 + 20])
        self.assertEqual(next_t1(datetime.datetime(2024, 3, 15, 23, 50)), [1440 + 5 * 60 + 30, 1440 + 5 * 60 + 45])

    def test_accounts(self):
        login = lambda user, password: self.call('api/user/v1/Login', {'Lang': 'fr'}, {
            'Authorization': 'Basic ' + base64.b64encode(('%s:%s' % (user, password)).encode()).decode()})
        self.assertEqual(login('nobody@example.org', 'Tramway42')[0], 401)
        account = {'Login': 'test@example.org', 'Password': 'weak', 'Lang': 'fr', 'Subscribe': False}
        self.assertEqual(self.call('api/user/v1/CreateAccount', account)[0], 417)
        account['Password'] = 'Tramway42'
        self.assertEqual(self.call('api/user/v1/CreateAccount', account)[0], 200)
        self.assertEqual(self.call('api/user/v1/CreateAccount', account)[0], 409)
        self.assertEqual(login('test@example.org', 'Wrong4242')[0], 401)
        status, body, headers = login('test@example.org', 'Tramway42')
        self.assertEqual(body['AccessToken'], headers['Token'])
        self.assertEqual(self.call('api/user/v1/GetUser', {}, {'Authorization': 'Bearer ' + headers['Token']})[1]['Login'],
                         'test@example.org')

    def test_vehicles_hub_pushes_positions_of_a_joined_line(self):
        _, neg, _ = self.call('signalr/negotiate')
        token = 'connectionToken=' + neg['ConnectionToken']
        self.call('signalr/send?transport=longPolling&' + token, {'H': 'vehiclesHub', 'M': 'Join', 'A': ['#lineId:1:1'], 'I': 0})
        _, first, _ = self.call('signalr/poll?transport=longPolling&' + token)
        self.clock += datetime.timedelta(minutes=1)
        _, later, _ = self.call('signalr/poll?transport=longPolling&' + token)
        vehicles = [json.loads(m['A'][1]) for m in (first['M'][0], later['M'][0])]
        # at 08:03 only the T1 that left at 08:00 (the 13th of the day) runs: 3 min out, at Hotel de Ville; the one
        # of 07:50 reached Universite 11 min after leaving.
        self.assertEqual([v['VehicleJourneyId'] for v in vehicles[0]], [110013])
        self.assertEqual((vehicles[0][0]['Latitude'], vehicles[0][0]['Longitude']), (49.432, 2.085))
        self.assertGreater(vehicles[1][0]['Latitude'], vehicles[0][0]['Latitude'])

    def test_around_me_keeps_the_points_within_the_distance(self):
        _, r, _ = self.call('api/mobile/v1/AroundPosition?Latitude=49.4300&Longitude=2.0800&Meters=120&PoiCategoryTypes=')
        self.assertEqual([p['Name'] for p in r['TripPoints']], ['Gare Centrale', 'Gare d\'Ixville', 'Taxis de la Gare', 'Vélo Gare'])
        _, r, _ = self.call('api/mobile/v1/AroundPosition?Latitude=49.4300&Longitude=2.0800&Meters=120&PoiCategoryTypes=23')
        self.assertEqual([(p['Name'], p.get('BikeStation', {}).get('AvailableBikes')) for p in r['TripPoints']],
                         [('Gare Centrale', None), ('Vélo Gare', 7)])


if __name__ == '__main__':
    unittest.main()
